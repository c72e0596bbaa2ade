package com.tf.write.resource;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLog;
import com.tf.common.i18n.LocaleUtil;
import com.tf.common.util.StringResourceBundle;

import java.util.Locale;

/**
 *
 * 리소스 메니저
 *
 */
public class WriteMnemonicResources {

  private static StringResourceBundle writeResource;
  private static StringResourceBundle writeDialogResource;
  private static StringResourceBundle writeMnemonicResource;
  
  /**
   * Resource를 시스템 Locale에 맞게 초기화한다.
   * @return 초기화된 후에 리소스의 사용이 가능하면 true, 아니면 false
   */
  public static boolean init() {
    // Uses the UI locale, whereas WriteResources.init() uses the resource locale.
    return init(LocaleUtil.getUILocale());
  }
  
  
  /**
   * 입력된 Locale로 리소스를 초기화한다.
   * @param locale
   * @return 성공하면 true, 실패할경우에는 false
   */
  public static boolean init(Locale locale) {
    try {
      // The three bundles load in order; if a later one fails, the earlier fields already hold the
      // new locale and false is returned.
      writeResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteResource", locale,
          WriteMnemonicResources.class.getClassLoader());
      writeDialogResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteDialogResource", locale,
          WriteMnemonicResources.class.getClassLoader());
      writeMnemonicResource = StringResourceBundle.getBundle("com.tf.write.resources.WriteMnemonicResource",
          locale, WriteMnemonicResources.class.getClassLoader());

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
    String value = null;
    // Keys starting with "IDS_" are read from the dialog bundle; null and all other keys go to
    // writeResource.
    if (key != null && key.startsWith("IDS_")) {
      // for IDS (Dialog, etc.)
      value = writeDialogResource.getString(key);
    }else{
      value = writeResource.getString(key);
    }
    
    // Unlike WriteResources.getString, a null value is passed through instead of being trimmed.
    if (value != null) {
      value = value.trim();
    }
    
    return value;
  }
  
  
  /**
   * WriteResources객체를 이용하여 키값으로  바로 Mnemonic정보를 얻을수 있다.
   * @param key
   * @return key로 해당되는 Mnemonic문자 정보 배열
   */
  public static String[] getMnemonicStrings(String key) {
    // The mnemonic bundle is null until init succeeds, so this throws before then.
    return writeMnemonicResource.getStringArray(key);
  }
  
  
}
