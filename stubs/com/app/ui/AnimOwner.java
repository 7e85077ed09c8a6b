package com.app.ui;

/**
 * Stand-in for com.app.ui.AnimOwner, absent from the first commit: the page the package's animations and
 * listeners belong to. The files in the build (ViewFilter) name it only as a type, so it holds no member.
 */
public class AnimOwner {
}
