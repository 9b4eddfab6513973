package com.pelrazo.hq.bizapp.shared;

/**
 * The problem boss; the console only creates it.
 */
public interface ProblemBoss {
}
