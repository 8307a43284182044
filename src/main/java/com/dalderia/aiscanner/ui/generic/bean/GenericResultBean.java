/*
 * A plain holder with no constructor or setters, so name and score stay null and 0.0 unless
 * something outside this class fills them.
 */
package com.dalderia.aiscanner.ui.generic.bean;

/**
 * One recognition answer: what the image shows and the score (0-100) the server gives it.
 */
public class GenericResultBean {
    private String name;
    private double score;

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }
}
