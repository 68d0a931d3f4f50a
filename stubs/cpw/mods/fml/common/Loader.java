/* Stand-in of Forge Mod Loader (FML) for building and running the mod outside the game; not FML's code. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Loads one mod on the client: creates it, fills its proxies, registers its channels, calls its init handlers. */
public class Loader
{
	public static Object loadMod(Class<?> modClass) throws ReflectiveOperationException
	{
		Object mod = modClass.newInstance();
		for(Field field : modClass.getDeclaredFields())
			if(field.isAnnotationPresent(SidedProxy.class))
				field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		if(network != null)
		{
			IPacketHandler handler = network.packetHandler().newInstance();
			for(String channel : network.channels())
				NetworkRegistry.instance().registerChannel(handler, channel);
		}
		for(Method method : modClass.getMethods())
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLInitializationEvent.class)
				method.invoke(mod, new FMLInitializationEvent());
		return mod;
	}
}
