/*
 * Signs a string with an RSA private key and returns the signature as text. The key text is
 * Base64-decoded into PKCS#8 bytes, and the source string's UTF-8 bytes are signed with
 * SHA1WithRSA. The signature bytes are Base64-encoded again. Any failure, such as a bad key or a
 * null input, is printed and yields null instead of an exception.
 */
package com.ixsaren.jcstock.common;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner
{

  private static final String keyAlgorithm   = "RSA";
  private static final String signAlgorithm  = "SHA1WithRSA";
  private static final String charsetName    = "UTF-8";

  /**
   * 用Base64编码的私钥对src字符串进行签名。
   * 
   * @param src 源字符串
   * @param priKey Base64 编码的 PKCS8 私钥
   * @return 返回Base64编码的签名，失败时返回 null
   */
  public static String signWithPrivateKey(String src, String priKey)
  {
    String sign = null;
    try
    {
      PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(Base64Utils.decode(priKey));
      KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
      PrivateKey privateKey = keyFactory.generatePrivate(privateKeySpec);
      Signature sim = Signature.getInstance(signAlgorithm);
      sim.initSign(privateKey);
      // The verifier must hash the same UTF-8 bytes of the same text; any other charset gives a
      // signature that will not verify.
      sim.update(src.getBytes(charsetName));
      byte[] b = sim.sign();
      sign = Base64Utils.encode(b);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return sign;
  }


}
