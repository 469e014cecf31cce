package com.amap.api.services.district;

/** Stand-in for AMap search's DistrictResult. */
public class DistrictResult {
}
