package com.dalvovan.off;

import java.util.Date;
import java.util.List;

/**
 * Stored record for one known computer.
 */
@com.activeandroid.a.d(a = "Computer")
public class Computer extends com.activeandroid.g {
	
	@com.activeandroid.a.a_2(a = "domain")
	String domain;
	
	@com.activeandroid.a.a_2(a = "hostName")
	String hostName;
	
	@com.activeandroid.a.a_2(a = "ip")
	String ipAddress;
	
	@com.activeandroid.a.a_2(a = "mac")
	String macAddress;
	
	@com.activeandroid.a.a_2(a = "name")
	String name;
	
	/**
	 * ComputerAdapter shows zero as asleep and any other value as on.
	 */
	@com.activeandroid.a.a_2(a = "onNetworkNow")
	int onNetworkState;
	
	@com.activeandroid.a.a_2(a = "password")
	String password;
	
	/**
	 * New records start with port 1984.
	 */
	@com.activeandroid.a.a_2(a = "port")
	int port = 1984;
	
	@com.activeandroid.a.a_2(a = "scheduledDate")
	Date scheduledDate;
	
	/**
	 * A non-empty value means a pending shutdown. ComputerAdapter and ShutdownDialogFragment call
	 * length() on it, so it must not be null.
	 */
	@com.activeandroid.a.a_2(a = "scheduledFor")
	String scheduledFor;
	
	@com.activeandroid.a.a_2(a = "type")
	String type;
	
	public static Computer findByName(String name) {
		return (Computer) new com.activeandroid.c.d()
		    .a(Computer.class)
		    .a("name = ?", name)
		    .a("RANDOM()")
		    .c();
	}
	
	/**
	 * Returns a raw List; callers cast its elements to Computer.
	 */
	public static List getAll(){
		return new com.activeandroid.c.d()
		    .a(Computer.class)
		    .b();
	}
}
