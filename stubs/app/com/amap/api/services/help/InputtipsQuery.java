package com.amap.api.services.help;

/** Stand-in for AMap search's InputtipsQuery. */
public class InputtipsQuery {
}
