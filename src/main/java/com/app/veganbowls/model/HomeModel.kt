/*
 * Groups one spotlight recipe with four lists of recipes, guides, featured products and spotlight
 * videos, each filled by Gson from the JSON key in its annotation.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeModel(
    @SerializedName("spotLightRecipe") var spotLightRecipe: SpotLightRecipe,
    @SerializedName("latestRecipeData") var latestRecipeData: ArrayList<LatestRecipeData>,
    @SerializedName("guidesData") var guidesData: ArrayList<GuideData>,
    @SerializedName("featureProductsData") var featureProductsData: ArrayList<FeatureProductsData>,
    @SerializedName("spotLightVideoData") var spotLightVideoData: ArrayList<SpotLightVideoData>
) : Serializable
