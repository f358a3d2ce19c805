/*
 * Wraps a single package-private int with no accessors or behavior.
 */
package com.raldavel.phoneorder.bean;

/**
 * 菜品分组类型
 */
public class FoodGroupCounteType {
    int type;
}
