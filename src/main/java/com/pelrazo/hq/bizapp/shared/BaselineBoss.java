package com.pelrazo.hq.bizapp.shared;

/**
 * The baseline boss; the console only creates it.
 */
public interface BaselineBoss {
}
