package com.tf.write.resource;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.i18n.LocaleUtil;
import com.tf.common.util.StringResourceBundle;

/**
 * Write 제품의 System 리소스를 지원하는 Class
 *
 */
public class WriteSystemResources {

  private static StringResourceBundle writeSystemResource;
  
  /**
   * Resource를 시스템 Locale에 맞게 초기화한다. 
   * @return 초기화된 후에 리소스의 사용이 가능하면 true, 아니면 false
   */
  public static boolean init() {
    try {
      // Uses the system locale, not the resource locale that WriteResources uses, and there is no
      // overload taking a locale.
      writeSystemResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteSystemResource",
          LocaleUtil.getSystemLocale(), WriteSystemResources.class.getClassLoader());

    } catch (Exception e) {
      DebugLog.warn(DebugCategory.WRITE, e.getMessage(), e);
      return false;
    }
    return true;
  }

  
  /**
   * 
   * WriteSystemResources 객체를 이용하여 키값으로 바로 문자열 배열을 얻을 수 있다.
   * 
   * @param key
   *            - 문자열을 식별하기 위한 키 글자
   * @return key로 해당되는 문자열 배열
   */
  public static String[] getStringArray(String key) {
    // Only arrays get a locale suffix: key "X" with system locale en_US reads "X_EN_US".
    return writeSystemResource.getStringArray(key + "_"
        + LocaleUtil.getSystemLocale().toString().toUpperCase());
  }

  
  /**
   * 
   * WriteSystemResources 객체를 이용하여 키값으로 바로 문자열 테이블을 얻을 수 있다.
   * 
   * @param key
   *            - 문자열을 식별하기 위한 키 글자
   * @return key로 해당되는 문자열 테이블
   */
  public static String[][] getStringTable(String key) {
    return writeSystemResource.getStringTable(key, "^", "|");
  }
  

  /**
   * WriteSystemResources객체를 이용하여 키값으로 바로 문자열을 얻을 수 있다.
   * 
   * @param key
   * @return key로 해당되는 문자열
   */
  public static String getString(String key) {
    // A null value is returned as null; only non-null values are trimmed.
    String value = writeSystemResource.getString(key);
    if (value != null) {
      value = value.trim();
    }
    return value;
  }

}
