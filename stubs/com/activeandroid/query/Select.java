package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.List;

/**
 * Stand-in for the ORM's select query: from names the model, where filters with the args as
 * parameters, orderBy orders; execute runs it for all rows, executeSingle for the first or null.
 */
public class Select {
    private Class<? extends Model> type;
    private String where;
    private Object[] args;
    private String orderBy;

    public Select from(Class<? extends Model> type) {
        this.type = type;
        return this;
    }

    public Select where(String where, Object... args) {
        this.where = where;
        this.args = args;
        return this;
    }

    public Select orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public <T extends Model> List<T> execute() {
        return (List<T>) Model.query(type, where, args, orderBy);
    }

    public <T extends Model> T executeSingle() {
        List<T> models = execute();
        return models.isEmpty() ? null : models.get(0);
    }
}
