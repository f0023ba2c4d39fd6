// Stand-in for TaCZ's BedrockGunModel.
package com.tacz.guns.client.model;

public class BedrockGunModel {
}
