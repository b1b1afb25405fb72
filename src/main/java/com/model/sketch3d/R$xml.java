/*
 * Ids of XML resources, each readable through Resources.getXml.
 */
package com.model.sketch3d;

public final class R$xml {
  public static int backup_rules=0x7f170001;

  public static int data_extraction_rules=0x7f170002;

  public static int network_security_config=0x7f170003;

  public static int share_file_provider_paths=0x7f170005;

  private R$xml() {
  }
}
