package pelnefen.item;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import pelnefen.entity.MeteorEntity;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_8109;
import net.minecraft.class_9886;

/**
 * AWAIT_IMPACT is static and shared across every world and stack. A player leaves it only through
 * a qualifying falling strike, so a player who lands without striking stays armed for a later
 * strike.
 */
public class MeteorRiftMaceItem extends class_1792 {

    // Track players awaiting impact after launching
    private static final Set<UUID> AWAIT_IMPACT = Collections.synchronizedSet(new HashSet<>());

	/**
	 * Passed together with ATTACK_SPEED into the settings in the constructor.
	 */
	private static final float ATTACK_DAMAGE = 7.0F; // Base attack damage
	private static final float ATTACK_SPEED = -3.2F;
	/**
	 * The tooltip hard-codes "10 seconds"; keep the two in step.
	 */
	private static final int COOLDOWN_TICKS = 200; // 200 ticks = 10 seconds

	public MeteorRiftMaceItem(class_1792.class_1793 settings) {
		super(settings.method_66333(class_9886.field_52590, ATTACK_DAMAGE, ATTACK_SPEED));
	}

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always show the enchantment glint
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Check if player is on cooldown
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5811;
        }

        // Launch, effects, arming and cooldown happen only here. The particle call below does
        // nothing on the client, because of its instanceof check.
        if (!world.field_9236) {
            // Launch player high into the sky
            launchPlayer(user);

            // Apply temporary status effects
            user.method_6092(new class_1293(class_1294.field_5907, 240, 3, false, false));
            // 240 ticks is 12 seconds, outlasting the cooldown by 2. Amplifiers count from zero,
            // so 3 is level IV.
            user.method_6092(new class_1293(class_1294.field_5918, 240, 0, false, false));
            // Lasts as long as the 10 second cooldown.
            user.method_6092(new class_1293(class_1294.field_5898, COOLDOWN_TICKS, 4, false, false));

            // Add player to await impact set so they can trigger the meteor rift with a falling strike
            AWAIT_IMPACT.add(user.method_5667());

            // Set cooldown (10 seconds)
            user.method_7357().method_62835(stack, COOLDOWN_TICKS);

            // Play launch sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14550, class_3419.field_15248, 1.0f, 0.5f);
        }

        // Add some particles for visual effect
        spawnLaunchParticles(world, user);

        return class_1269.field_5812;
    }

    private void launchPlayer(class_1657 player) {
        // Apply upward velocity
        // The 3.8 upward is added to the current velocity, not set over it.
        player.method_5762(0, 3.8, 0);
        // Make sure the velocity change reaches the client
        player.field_6037 = true;
        player.field_6007 = true;
    }

	private void spawnLaunchParticles(class_1937 world, class_1657 player) {
		if (world instanceof class_3218 serverWorld) {
			serverWorld.method_65096(class_2398.field_11240, player.method_23317(), player.method_23318() + 1, player.method_23321(), 50, 2.0, 1.0, 2.0, 0.1);
			serverWorld.method_65096(class_2398.field_11251, player.method_23317(), player.method_23318() + 1, player.method_23321(), 30, 1.5, 0.8, 1.5, 0.2);
		}
	}

    // Helper: is the player within maxDist blocks above the ground?
    private static boolean isNearGroundWithin(class_3218 world, class_1657 player, double maxDist) {
        // Flooring keeps negative coordinates in the right column: -0.5 becomes -1, not 0.
        int x = class_3532.method_15357(player.method_23317());
        int z = class_3532.method_15357(player.method_23321());
        int groundY = world.method_8624(class_2902.class_2903.field_13197, x, z);
        // dy is negative when the player is under the heightmap surface, for example in a cave,
        // and that still counts as near the ground.
        double dy = player.method_23318() - groundY;
        // return true when player is within maxDist blocks above ground
        return dy <= maxDist;
    }

    // Meteor Rift Effect
    public static void createMeteorRiftEffect(class_3218 serverWorld, class_2338 centerPos, class_1657 player) {
        // If player isn't actually on the ground, try to find the ground under them
        if (!player.method_24828()) {
            // If player is not reasonably close to the ground (within 6 blocks), don't trigger
            if (!isNearGroundWithin(serverWorld, player, 6.0)) return;

            // Use heightmap to find ground under player's X/Z
            int x = class_3532.method_15357(player.method_23317());
            int z = class_3532.method_15357(player.method_23321());
            int groundY = serverWorld.method_8624(class_2902.class_2903.field_13197, x, z);

            // Recompute centerPos to be the ground under the player
            centerPos = new class_2338(x, groundY, z);
        }

        int radius = 8; // Effect radius

		// Get blocks in radius
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				for (int y = -3; y <= 2; y++) { // From three blocks below to two above
					class_2338 pos = centerPos.method_10069(x, y, z);
					// Distance ignores y, so every layer of a column gets the same break chance.
					double distance = Math.sqrt(x * x + z * z);

					if (distance <= radius) {
						processBlockAtPosition(serverWorld, pos, distance, radius);
					}
				}
			}
		}

		// Create some earth cracks / small fissures
		createEarthCracks(serverWorld, centerPos, radius);

		// Spawn meteors from sky (above the rift)
		spawnMeteors(serverWorld, centerPos, player);

		// Play rift sound
		serverWorld.method_60511(null, centerPos.method_10263(), centerPos.method_10264(), centerPos.method_10260(), class_3417.field_15152, class_3419.field_15245, 2.0f, 0.5f);

		// Spawn some smoke / rising particles around the rift
		serverWorld.method_65096(class_2398.field_11221, centerPos.method_10263(), centerPos.method_10264() + 1, centerPos.method_10260(), 5, 2.0, 1.0, 2.0, 0.1);
	}

	private static void processBlockAtPosition(class_3218 world, class_2338 pos, double distance, int maxRadius) {
		// The state is read before the block is replaced, so the falling entity carries the
		// original block.
		class_2680 state = world.method_8320(pos);
		class_2248 block = state.method_26204();

		// Skip air, bedrock and blocks holding fluid
		if (state.method_26215() || block == class_2246.field_9987 || !state.method_26227().method_15769()) {
			return;
		}

		// Calculate break chance based on distance
		double breakChance = 1.0 - (distance / maxRadius);

		if (world.method_8409().method_43058() < breakChance) {
			// Place air at the block position (this will destroy the block)
			world.method_8501(pos, class_2246.field_10124.method_9564());

			// Turn the block into a falling block entity
			class_1540 fallingBlock = class_1540.method_40005(world, pos, state);
			if (fallingBlock != null) {
				// Small random velocity but biased slightly upwards to avoid deep clipping
				double velX = (world.method_8409().method_43058() - 0.5) * 0.5;
				double velZ = (world.method_8409().method_43058() - 0.5) * 0.5;
				// velY falls in [0.6, 1.4) and the horizontal parts in [-0.25, 0.25).
				double velY = 0.60 + world.method_8409().method_43058() * 0.8;
				fallingBlock.method_5762(velX, velY, velZ);
			}
		}
	}

	private static void createEarthCracks(class_3218 world, class_2338 centerPos, int radius) {
		for (int i = 0; i < 8; i++) {
			// Eight rays, 45 degrees apart.
			double angle = i * Math.PI * 2 / 8;

			// d runs from 2 to 15, so cracks reach past the 8-block break area. The int casts
			// truncate toward zero, so neighbouring d values can land on the same block.
			for (int d = 2; d < radius + 8; d++) {
				int x = (int)(Math.cos(angle) * d);
				int z = (int)(Math.sin(angle) * d);
				class_2338 crackPos = centerPos.method_10069(x, -1, z);

				if (world.method_8409().method_43058() < 0.7) { // 70% chance per step
					class_2680 groundState = world.method_8320(crackPos);
					if (!groundState.method_26215() && groundState.method_26204() != class_2246.field_9987) {
						// Replace the ground along the crack
						world.method_8501(crackPos, class_2246.field_10092.method_9564());
						if (world.method_8409().method_43058() < 0.35) {
							// This overwrites the block just placed 35% of the time, leaving one
							// or the other.
							world.method_8501(crackPos, class_2246.field_10164.method_9564());
						}
					}
				}
			}
		}
	}

    private static void spawnMeteors(class_3218 world, class_2338 centerPos, class_1657 player) {
        // nextInt(4) gives 0 to 3.
        int meteorCount = 6 + world.method_8409().method_43048(4); // 6-9 meteors

        for (int i = 0; i < meteorCount; i++) {
            // Random position around the effect center, higher up
            double offsetX = (world.method_8409().method_43058() - 0.5) * 20;
            double offsetZ = (world.method_8409().method_43058() - 0.5) * 20;
            double spawnY = centerPos.method_10264() + 20 + world.method_8409().method_43048(10);

            // The spawn position is truncated to whole blocks, but the target keeps the fractional
            // offset, so the fall can lean by up to a block.
            class_2338 spawnPos = new class_2338((int)(centerPos.method_10263() + offsetX), (int)spawnY, (int)(centerPos.method_10260() + offsetZ));

            MeteorEntity meteor = new MeteorEntity(world, spawnPos.method_10263(), spawnPos.method_10264(), spawnPos.method_10260());
            // This must come after construction, where the position is set, and it replaces the y
            // - 20 default target.
            meteor.setTarget(centerPos.method_10263() + offsetX, centerPos.method_10264(), centerPos.method_10260() + offsetZ);

            world.method_8649(meteor);
        }
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, world, entity, slot);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.meteor-rift-mace-tjsw5jz6.pelnefen.tooltip").method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43471("item.meteor-rift-mace-tjsw5jz6.pelnefen.tooltip2").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.meteor-rift-mace-tjsw5jz6.pelnefen.tooltip3").method_27692(class_124.field_1063));

        if (type.method_8035()) {
            // These numbers mirror COOLDOWN_TICKS and the radius in createMeteorRiftEffect; change
            // them together.
            textConsumer.accept(class_2561.method_43470("Cooldown: 10 seconds").method_27692(class_124.field_1054));
            textConsumer.accept(class_2561.method_43470("Effect Radius: 8 blocks").method_27692(class_124.field_1075));
        }
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Everything except the super call runs only on the server.
        if (!attacker.method_37908().method_8608()) {
            // The parameter already has this type, so the test fails only when target is null.
            if (target instanceof class_1309 living) {
                living.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, true));
            }

            if (attacker instanceof class_1657 player) {
                if (!player.method_37908().method_8608()) {
                    double fd = player.field_6017; // Fall distance
                    double vy = player.method_18798().field_1351; // Vertical velocity
                    if (fd > 0.5 && vy < -0.10) { // Falling strike
                        // Fall distance 3 gives 8 bonus damage; the cap of 24 is reached at fall
                        // distance 11.
                        float bonus = (float)Math.min(2.0 + fd * 2.0, 24.0); // Bonus scales with fall distance, capped at 24
                        if (player.method_37908() instanceof class_3218 sw) {
                            class_8109 sources = sw.method_48963();
                            target.field_6008 = 0; // The melee hit just started the hurt cooldown, which would swallow the bonus
                            target.method_64397(sw, sources.method_48802(player), bonus);

                            // Trigger meteor rift if this attack is part of an await-impact striking blow
                            boolean highVelocity = vy < -0.35 || fd > 1.5;
                            if (AWAIT_IMPACT.contains(player.method_5667()) && highVelocity) {
                                // The effect may return without doing anything when the player is
                                // more than 6 blocks above the ground. The UUID is removed anyway.
                                createMeteorRiftEffect(sw, target.method_24515(), player);
                                AWAIT_IMPACT.remove(player.method_5667());
                                player.field_6017 = 0.0; // Reset fall distance
                            }
                        }
                        player.method_37908().method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), class_3417.field_14833, class_3419.field_15248, 0.8f, 0.8f);
                    }
                }

                // Apply small additional upward velocity to avoid getting stuck and provide upward hit feel
                double boost = player.method_24828() ? 0.50 : 0.20; // Stronger if on ground
                player.method_5762(0, boost, 0);
                // Make sure the velocity change reaches the client
                player.field_6037 = true;
                player.field_6007 = true;

                // Play impact sound
                attacker.method_37908().method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), class_3417.field_14625, class_3419.field_15248, 0.6f, 1.2f);
            }
        }
        super.method_7873(stack, target, attacker);
    }

    // Default item stack
    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
