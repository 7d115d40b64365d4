/*
 * Declares a method-only annotation that is kept at runtime so it can be read by reflection. Its
 * six elements have no defaults, so every use must set all of them.
 */
package com.lanvizo.dsp.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface LogAnnotation {
	char[] operationType() ;
	String[] operationDescribe();
	
	String[] targetName();
	
    int[] keyIndex();
   
    int userIndex();
    
    String[] primaryKey();
}
