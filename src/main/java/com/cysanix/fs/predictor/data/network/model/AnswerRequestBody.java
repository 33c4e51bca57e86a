/*
 * Carries the id of the chosen answer as the body posted by PredictorService.postAnswer.
 */
package com.cysanix.fs.predictor.data.network.model;

import y0.r.c.j;

public final class AnswerRequestBody {
    private final String answerId;

    public AnswerRequestBody(String answerId) {
        j.f(answerId, "answerId");

        this.answerId = answerId;
    }

    public final String getAnswerId() {
        return answerId;
    }
}
