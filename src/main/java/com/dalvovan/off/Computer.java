/*
 * ActiveAndroid model for one saved computer, stored in the Computer table. Each annotated field
 * maps to a column, and the two static queries read rows back for lookups and for the grid.
 */
package com.dalvovan.off;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.Date;
import java.util.List;

@Table(name = "Computer")
public class Computer extends Model {
	
	@Column(name = "domain")
	String domain;
	
	@Column(name = "hostName")
	String hostName;
	
	@Column(name = "ip")
	String ipAddress;
	
	@Column(name = "mac")
	String macAddress;
	
	@Column(name = "name")
	String name;
	
	@Column(name = "onNetworkNow")
	int onNetworkState;
	
	@Column(name = "password")
	String password;
	
	/**
	 * New computers default to port 1984 unless another value is assigned before saving.
	 */
	@Column(name = "port")
	int port = 1984;
	
	@Column(name = "scheduledDate")
	Date scheduledDate;
	
	@Column(name = "scheduledFor")
	String scheduledFor;
	
	@Column(name = "type")
	String type;
	
	/**
	 * Returns one row whose name matches, or null if none does; with duplicate names, the random
	 * ordering picks any one of them.
	 */
	public static Computer findByName(String name) {
		return new Select()
		    .from(Computer.class)
		    .where("name = ?", name)
		    .orderBy("RANDOM()")
		    .executeSingle();
	}
	
	/**
	 * Returns every saved computer, with no ordering applied, as an untyped List.
	 */
	public static List getAll(){
		return new Select()
		    .from(Computer.class)
		    .execute();
	}
}
