/*
 * Declares an empty class with no properties or methods.
 */
package com.app.veganbowls.model

class AisleIngredientExternalSyntheticBackport0
