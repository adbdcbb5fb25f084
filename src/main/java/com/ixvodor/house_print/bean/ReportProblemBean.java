/*
 * Holds one question-and-solution entry with an id and an update time, stored and returned as
 * given through getters and setters.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

public class ReportProblemBean implements Serializable {

    private int id;
    private String question;
    private String solution;
    /**
     * Kept as a string that nothing here parses, so ordering entries by time needs parsing outside
     * this class.
     */
    private String updateTime;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
