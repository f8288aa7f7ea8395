// Stand-in for the weather view library's precipitation kind.
package com.github.matteobattilana.weather;

public enum PrecipType {
    CLEAR, RAIN
}
