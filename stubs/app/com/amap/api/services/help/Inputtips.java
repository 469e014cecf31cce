package com.amap.api.services.help;

/** Stand-in for AMap search's Inputtips. */
public class Inputtips {

    public interface InputtipsListener {
    }
}
