/*
 * Holds the C2D_MESSAGE permission string, prefixed with this package name, as a constant.
 */
package com.caldaro.packages;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.caldaro.packages.permission.C2D_MESSAGE";
    }
}
