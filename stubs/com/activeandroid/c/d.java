package com.activeandroid.c;

import com.activeandroid.g;

import java.util.List;

/**
 * Stand-in for the ORM's select query: a(Class) names the model, a(where, args) filters with
 * the args as parameters, a(orderBy) orders; b() runs it for all rows, c() for the first or null.
 */
public class d {
    private Class<? extends g> type;
    private String where;
    private Object[] args;
    private String orderBy;

    public d a(Class<? extends g> type) {
        this.type = type;
        return this;
    }

    public d a(String where, Object... args) {
        this.where = where;
        this.args = args;
        return this;
    }

    public d a(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public <T extends g> List<T> b() {
        return (List<T>) g.query(type, where, args, orderBy);
    }

    public <T extends g> T c() {
        List<T> models = b();
        return models.isEmpty() ? null : models.get(0);
    }
}
