// Sustituto de Minecraft: BlockPos.
package net.minecraft;

/**
 * Squared distance from the block's integer coordinates: (10,64,-20) to (10,69,-8) gives 0+25+144
 * = 169.
 */
public record class_2338(int method_10263, int method_10264, int method_10260) {
    public double method_40081(double x, double y, double z) {
        return Math.pow(method_10263 - x, 2) + Math.pow(method_10264 - y, 2) + Math.pow(method_10260 - z, 2);
    }
}
