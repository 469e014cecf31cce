package com.amap.api.services.district;

/** Stand-in for AMap search's DistrictSearchQuery. */
public class DistrictSearchQuery {
}
