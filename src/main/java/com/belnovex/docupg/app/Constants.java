/*
 * Fixed app-wide values; here only the web address of the tool list page.
 */
package com.belnovex.docupg.app;

public class Constants {

    //工具
    public static final String TOOLLIST = "https://www.app.example/ywebsite/toolList.html";
}
