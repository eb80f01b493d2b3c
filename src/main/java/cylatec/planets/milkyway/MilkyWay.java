package cylatec.planets.milkyway;

import java.util.ArrayList;
import java.util.List;

import cylatec.ShipGuiElements;
import cylatec.planets.Planet;

/**
 * The planets of the ship's map. The static calls act on the map's instance in ShipGuiElements.
 */
public class MilkyWay
{
	public final List<Planet> planets = new ArrayList<Planet>();

	public static void addPlanet(Planet planet)
	{
		// Acts on the shared map in ShipGuiElements, not on any other MilkyWay instance.
		ShipGuiElements.milkyway.planets.add(planet);
	}

	public static void removePlanet(Planet planet)
	{
		// Planet does not override equals, so only this exact instance is removed, once.
		ShipGuiElements.milkyway.planets.remove(planet);
	}
}
