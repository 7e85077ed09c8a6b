package com.lanvevan.alu;

public final class BuildConfig {
}
