package com.tf.write.resource;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.i18n.LocaleUtil;
import com.tf.common.util.StringResourceBundle;

import java.util.Locale;

/**
 * Write 제품의 리소스를 지원하는 Class
 *
 */
public class WriteResources {

  /**
   * Both bundles stay null until init succeeds; the string getters dereference them, so calling
   * one first throws a NullPointerException.
   */
  private static StringResourceBundle writeResource;  // Write내에서 사용하는 리소스.
  private static StringResourceBundle writeDialogResource;
  
  /**
   * Resource를 시스템 Locale에 맞게 초기화한다. 
   * @return 초기화된 후에 리소스의 사용이 가능하면 true, 아니면 false
   */
  public static boolean init() {
    return init(LocaleUtil.getResourceLocale());
  }


  /**
   * 입력된 Locale로 리소스를 초기화한다.
   * @return 성공하면 true, 실패할 경우에는 false
   * @param locale
   */
  public static boolean init(Locale locale) {
    try {
      // If the dialog bundle fails after this one loads, writeResource already holds the new
      // locale while the method returns false.
      writeResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteResource", locale,
          WriteResources.class.getClassLoader());
      writeDialogResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteDialogResource", locale,
          WriteResources.class.getClassLoader());
    } catch (Exception e) {
      DebugLog.warn(DebugCategory.WRITE, e.getMessage(), e);
      return false;
    }
    return true;
  }


  /**
   * 리소스 파일 중 다이얼로그를 위한 리소스 파일에 접근할 수 있는 StringResourceBundle 객체를 반환한다.
   * @return 다이얼로그 리소스
   */
  public static StringResourceBundle getWriteDialogResource() {
    return writeDialogResource;
  }


  /**
   * WriteResources객체를 이용하여 키값으로 바로 문자열 배열을 얻을 수 있다.
   * @param key
   * @return key로 해당되는 문자열 배열
   */
  public static String[] getStringArray(String key) {
    return writeResource.getStringArray(key);
  }


  /**
   * WriteResources객체를 이용하여 키값으로 바로 문자열 테이블을 얻을 수 있다.
   * @param key
   * @return key로 해당되는 문자열 테이블
   */
  public static String[][] getStringTable(String key) {
    return writeResource.getStringTable(key, "^", "|");
  }


  /**
   * WriteResources객체를 이용하여 키값으로 바로 문자열을 얻을 수 있다.
   * @param key
   * @return key로 해당되는 문자열
   */
  public static String getString(String key) {
    // Keys starting with "IDS_" are read from the dialog bundle; null and all other keys go to
    // writeResource. The value is trimmed without a null check.
    if (key != null && key.startsWith("IDS_")) {
      // for IDS (Dialog, etc.)
      return writeDialogResource.getString(key).trim();
    } else {
      return writeResource.getString(key).trim();
    }
  }

}
