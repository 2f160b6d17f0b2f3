package com.app.bttleroyale;

/**
 * 触发DataBinding的生命周期
 */
public class DataBindingTriggerClass {
}
