/*
 * Retrofit interface whose two calls each POST a QueryContainerBuilder body to the relative path
 * graphql. Each is tagged with its own GraphQuery name and returns its own model type.
 */
package com.obrinix.api.graphql;

import com.obrinix.components.graphQLConverter.GraphQuery;
import com.obrinix.components.graphQLConverter.QueryContainerBuilder;
import com.obrinix.model.CognitiveRule;
import com.obrinix.model.VoteListNew;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GraphQLInterface {

    @GraphQuery("sample")
    @POST("graphql")
    Call<CognitiveRule> getCognitiveRules(@Body QueryContainerBuilder builder);


    @GraphQuery("voteList")
    @POST("graphql")
    Call<VoteListNew> getVoteList(@Body QueryContainerBuilder builder);
}
