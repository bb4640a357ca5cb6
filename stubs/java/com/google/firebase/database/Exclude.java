/*
 * Stand-in for Firebase Realtime Database's @Exclude: a field or getter so marked is neither
 * written from a bean nor filled when a snapshot is read into one.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
