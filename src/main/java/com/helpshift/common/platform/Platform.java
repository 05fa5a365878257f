package com.helpshift.common.platform;

/**
 * The platform that messages run on; messages keep it through setDependencies.
 */
public class Platform {
}
