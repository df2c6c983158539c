/*
 * Holds the local database's version number and name.
 */
package com.belnovex.docupg.db;

public class AppDatabase {

	/**
	 * 数据库的版本号
	 */
	public static final int VERSION = 1;
	/**
	 * 数据库名称
	 */
	public static final String NAME = "LyjAppDB";
}
