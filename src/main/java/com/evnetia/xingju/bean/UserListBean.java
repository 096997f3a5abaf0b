/*
 * Declares an empty type; an instance carries no fields and no behaviour beyond what Object gives.
 */
package com.evnetia.xingju.bean;

public class UserListBean {
}
