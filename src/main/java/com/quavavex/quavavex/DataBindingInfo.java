/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavavex.quavavex;

public class DataBindingInfo {
}
