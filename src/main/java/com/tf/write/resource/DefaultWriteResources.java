package com.tf.write.resource;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.util.StringResourceBundle;

import java.util.Locale;

/**
 *
 * 리소스 메니저
 *
 */
public class DefaultWriteResources {

  private static StringResourceBundle writeResource;
  private static StringResourceBundle writeDialogResource;
  
  /**
   * Resource를 시스템 Locale에 맞게 초기화한다.
   * @return 초기화된 후에 리소스의 사용이 가능하면 true, 아니면 false
   */
  public static boolean init() {
    return init(getDefaultLocale());
  }
  
  /**
   * init() calls this static method directly, so a subclass declaring its own getDefaultLocale
   * does not change the locale init() uses; this returns the JVM default locale, not one from
   * LocaleUtil.
   */
  protected static Locale getDefaultLocale() {
    return Locale.getDefault();
  }
  
  /**
   * 입력된 Locale로 리소스를 초기화한다.
   * @param locale
   * @return 성공하면 true, 실패할경우에는 false
   */
  public static boolean init(Locale locale) {
    try {
      // If the dialog bundle fails after this one loads, writeResource already holds the new
      // locale and false is returned; the failure is only logged through debugException.
      writeResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteResource", locale,
          WriteMnemonicResources.class.getClassLoader());
      writeDialogResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteDialogResource", locale,
          WriteResources.class.getClassLoader());
    } catch (Exception e) {
      DebugLog.debugException(DebugCategory.WRITE, e.getMessage(), e);
      return false;
    }
    return true;
  }
  
  
  /**
   * 리소스 파일 중 WriteResource를 위한 리소스 파일에 접근할 수 있는 StringResourceBundle 객체를 반환한다.
   * @return WriteResource 리소스
   */
  public static StringResourceBundle getWriteResource() {
    return writeResource;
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
    // Keys starting with "IDS_" use the dialog bundle; null and other keys use writeResource.
    // Values are trimmed without a null check.
    if (key != null && key.startsWith("IDS_")) {
      // for IDS (Dialog, etc.)
      return writeDialogResource.getString(key).trim();
    } else {
      return writeResource.getString(key).trim();
    }
  }
}
