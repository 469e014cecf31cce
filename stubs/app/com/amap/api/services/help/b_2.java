package com.amap.api.services.help;

/** Stand-in for AMap search's InputtipsQuery, under the name the code calls it. */
public class b_2 {
}
