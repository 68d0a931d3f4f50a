/* Stand-in of Forge Mod Loader (FML) for building and running the mod outside the game; not FML's code. */
package cpw.mods.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper
{
	/** The value of the first of the names that the class declares as a field. */
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames)
	{
		for(String name : fieldNames)
		{
			try
			{
				Field field = classToAccess.getDeclaredField(name);
				field.setAccessible(true);
				return (T)field.get(instance);
			} catch(ReflectiveOperationException e)
			{
			}
		}
		throw new IllegalArgumentException("No field " + String.join(", ", fieldNames) + " in " + classToAccess);
	}
}
