/*
 * Empty serializable class declaring no fields or methods of its own.
 */
package com.netease.nim.avchatkit;

import java.io.Serializable;

public class CommonBean implements Serializable {
}
