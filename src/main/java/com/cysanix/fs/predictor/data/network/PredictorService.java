package com.cysanix.fs.predictor.data.network;

import com.cysanix.fs.predictor.data.network.model.AnswerNetworkModel;
import com.cysanix.fs.predictor.data.network.model.AnswerRequestBody;
import com.cysanix.fs.predictor.data.network.model.FanScoreListResponse;
import com.cysanix.fs.predictor.data.network.model.FanScoreResponse;
import com.cysanix.fs.predictor.data.network.model.FanScoreUserNetworkModel;
import com.cysanix.fs.predictor.data.network.model.FanscoreMetaDataModel;
import com.cysanix.fs.predictor.data.network.model.QuestionNetworkModel;

import d1.g0.a;
import d1.g0.f_2;
import d1.g0.i;
import d1.g0.o;
import d1.g0.s;
import d1.g0.t;

import io.reactivex.Single;

import java.util.List;

/**
 * Only postAnswer and the user summaries send an Authorization header; questions and metadata are
 * fetched without one.
 */
public interface PredictorService {
    /**
     * The active flag goes in the query string, so false is sent explicitly rather than being left
     * out.
     */
    @f_2("v1/clients/{clientId}/questions/season/{seasonId}/competition/{competitionId}")
    Single<FanScoreListResponse<QuestionNetworkModel>> getQuestions(
            @s("clientId") String clientId,
            @s("seasonId") String seasonId,
            @s("competitionId") String competitionId,
            @t("active") boolean active
    );

    @f_2("v1/clients/{clientId}")
    Single<FanScoreResponse<FanscoreMetaDataModel>> getMetadata(@s("clientId") String clientId);

    @o("v1/clients/{clientId}/questions/{questionId}/answer")
    Single<FanScoreResponse<AnswerNetworkModel>> postAnswer(
            @i("Authorization") String authHeader,
            @s("clientId") String clientId,
            @s("questionId") String questionId,
            @a AnswerRequestBody body
    );

    /**
     * getUserSummary and getUsersSummary hit the same path with the same arguments and differ only
     * in how the response is parsed, as one user or a list.
     */
    @f_2("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    Single<FanScoreResponse<FanScoreUserNetworkModel>> getUserSummary(
            @i("Authorization") String authHeader,
            @s("clientId") String clientId,
            @s("userId") String userId,
            @s("seasonId") String seasonId,
            @s("competitionId") String competitionId
    );

    /**
     * If the server returns a single object here, parsing it as a list fails, so pick the method
     * to match the response shape.
     */
    @f_2("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    Single<FanScoreResponse<List<FanScoreUserNetworkModel>>> getUsersSummary(
            @i("Authorization") String authHeader,
            @s("clientId") String clientId,
            @s("userId") String userId,
            @s("seasonId") String seasonId,
            @s("competitionId") String competitionId
    );
}
