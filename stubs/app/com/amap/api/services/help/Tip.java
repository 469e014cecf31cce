package com.amap.api.services.help;

/** Stand-in for AMap search's Tip. */
public class Tip {
}
