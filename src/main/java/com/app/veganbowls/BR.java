/*
 * Declares BR, whose only member is the int constant _all, set to zero.
 */
package com.app.veganbowls;

public class BR {
    public static final int _all = 0;
}
