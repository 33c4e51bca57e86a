/*
 * Declares the Retrofit endpoints for the prediction game, each scoped by a client id in the path
 * and returning an RxJava Single without a Response wrapper, so a non-success status arrives as an
 * error. Questions and metadata are fetched without an Authorization header, while posting an
 * answer and reading user summaries need one from the caller.
 */
package com.cysanix.fs.predictor.data.network;

import com.cysanix.fs.predictor.data.network.model.AnswerNetworkModel;
import com.cysanix.fs.predictor.data.network.model.AnswerRequestBody;
import com.cysanix.fs.predictor.data.network.model.FanScoreListResponse;
import com.cysanix.fs.predictor.data.network.model.FanScoreResponse;
import com.cysanix.fs.predictor.data.network.model.FanScoreUserNetworkModel;
import com.cysanix.fs.predictor.data.network.model.FanscoreMetaDataModel;
import com.cysanix.fs.predictor.data.network.model.QuestionNetworkModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

import java.util.List;

public interface PredictorService {
    /**
     * The boolean becomes the active query parameter, sent as active=true or active=false.
     */
    @GET("v1/clients/{clientId}/questions/season/{seasonId}/competition/{competitionId}")
    Single<FanScoreListResponse<QuestionNetworkModel>> getQuestions(
            @Path("clientId") String clientId,
            @Path("seasonId") String seasonId,
            @Path("competitionId") String competitionId,
            @Query("active") boolean active
    );

    @GET("v1/clients/{clientId}")
    Single<FanScoreResponse<FanscoreMetaDataModel>> getMetadata(@Path("clientId") String clientId);

    /**
     * The question id goes in the path and the chosen answer id goes in the body.
     */
    @POST("v1/clients/{clientId}/questions/{questionId}/answer")
    Single<FanScoreResponse<AnswerNetworkModel>> postAnswer(
            @Header("Authorization") String authHeader,
            @Path("clientId") String clientId,
            @Path("questionId") String questionId,
            @Body AnswerRequestBody body
    );

    @GET("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    Single<FanScoreResponse<FanScoreUserNetworkModel>> getUserSummary(
            @Header("Authorization") String authHeader,
            @Path("clientId") String clientId,
            @Path("userId") String userId,
            @Path("seasonId") String seasonId,
            @Path("competitionId") String competitionId
    );

    /**
     * Uses the same URL and parameters as getUserSummary but expects data to be a list. The URL
     * alone does not tell the two apart, so the caller must pick the method whose type matches the
     * reply.
     */
    @GET("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    Single<FanScoreResponse<List<FanScoreUserNetworkModel>>> getUsersSummary(
            @Header("Authorization") String authHeader,
            @Path("clientId") String clientId,
            @Path("userId") String userId,
            @Path("seasonId") String seasonId,
            @Path("competitionId") String competitionId
    );
}
