package com.belnovex.docupg.rxbusentity;

/**
 * Posted on RxBus when a top button of the home screen is tapped.
 */
public class HomeTopBtnClickEntity {
}
