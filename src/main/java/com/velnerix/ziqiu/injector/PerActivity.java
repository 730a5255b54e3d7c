/*
 * Runtime-retained Dagger scope: a binding marked with it is kept once per activity component
 * instance.
 */
package com.velnerix.ziqiu.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
