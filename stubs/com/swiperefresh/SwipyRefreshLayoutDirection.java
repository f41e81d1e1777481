/*
 * Stand-in for the SwipyRefreshLayout library's direction enum (the library is served only in a
 * build that needs the old support libraries, which are not served). Written for this project.
 */
package com.swiperefresh;

public enum SwipyRefreshLayoutDirection {TOP, BOTTOM, BOTH}
