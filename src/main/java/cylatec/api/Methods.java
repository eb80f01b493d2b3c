/*
 * Gamerule helpers that read a stored string as an int. getGameruleIntBounded clamps the value on
 * read without saving it, while validateGameruleInt writes a corrected value back and reports
 * whether the stored value was already valid.
 */
package cylatec.api;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.world.GameRules;

public class Methods
{
    public static int getGameruleIntBounded(GameRules rules, String rule, int def, int min, int max)
    {
        try
        {
            // A missing rule is created with def, and def is returned without any bounds check.
            if (!rules.func_82765_e(rule))
            {
                rules.func_82769_a(rule, Integer.toString(def));
                return def;
            }
            // Clamping example with min 0 and max 10: stored 15 returns 10, stored -3 returns 0,
            // stored 7 returns 7.
            int val = Integer.parseInt(rules.func_82767_a(rule));
            if (val < min) return min;
            if (val <= max) return val;
            return max;
        }
        catch (Exception e)
        {
            // Any parse failure, including text or a number outside int range, ends here and
            // yields def.
            System.err.println("Error reading gamerule " + rule + " as integer.");
            e.printStackTrace();
            return def;
        }
    }

    public static int getGameruleInt(GameRules rules, String rule, int def)
    {
        // With the full int range no clamping can occur, so only a missing rule or a parse failure
        // changes the result.
        return getGameruleIntBounded(rules, rule, def, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public static boolean validateGameruleInt(GameRules rules, String rule, int def, int min, int max)
    {
        try
        {
            if (!rules.func_82765_e(rule))
            {
                FMLCommonHandler.instance().getFMLLogger().info("Integer gamerule " + rule + " did not exist. Creating with previous or default value " + Integer.toString(def));
                rules.func_82769_a(rule, Integer.toString(def));
                return false;
            }
            int val = Integer.parseInt(rules.func_82767_a(rule));
            if (val < min)
            {
                FMLCommonHandler.instance().getFMLLogger().info("Integer gamerule " + rule + " was below minimum. Setting to minimum value " + Integer.toString(min));
                rules.func_82764_b(rule, Integer.toString(min));
                return false;
            }
            // Returns true only when the rule exists and lies within min and max; every correcting
            // path returns false.
            if (val <= max) return true;
            FMLCommonHandler.instance().getFMLLogger().info("Integer gamerule " + rule + " was above maximum. Setting to maximum value " + Integer.toString(max));
            rules.func_82764_b(rule, Integer.toString(max));
            return false;
        }
        catch (Exception e)
        {
            FMLCommonHandler.instance().getFMLLogger().info("Integer gamerule " + rule + " was invalid. setting to previous or default value " + Integer.toString(def));
            rules.func_82764_b(rule, Integer.toString(def));
            return false;
        }
    }
}
