/*
 * Shared integer state codes; START and DEFAULT both equal 0 and NONE is -1.
 */
package com.tf.write;

public interface ResultCodes {

  public static final int NONE = -1;
  
  public static final int START = 0;
  
  public static final int DEFAULT = 0;

  public static final int ACTIVE = 1;

  public static final int PENDING = 2;

}
