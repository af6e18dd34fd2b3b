/*
 * Client entry point with an empty initializer, so the client side adds no behaviour of its own.
 */
package com.melnorix.customtp;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CustomTPClient implements ClientModInitializer {
  @Override
  public void onInitializeClient() {
      // Cliente: nada que inicializar.
  }
}
