package com.ads;

/**
 * Stand-in for the ad library's flags: whether the user is pro, which turns ads off.
 */
public final class AppFlags {
    public static boolean isPro;
}
