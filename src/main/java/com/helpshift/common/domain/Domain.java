package com.helpshift.common.domain;

/**
 * The domain that messages belong to; messages keep it through setDependencies.
 */
public class Domain {
}
