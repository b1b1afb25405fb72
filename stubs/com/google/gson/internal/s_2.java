/*
 * Stand-in for Gson (served) internal ObjectConstructor in R8's form: l() is construct().
 */
package com.google.gson.internal;

public interface s_2 {
    Object l();
}
