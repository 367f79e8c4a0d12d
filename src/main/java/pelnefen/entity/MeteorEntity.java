/*
 * A projectile that steers toward a stored target point on each server tick. It trails particles,
 * plays a sound every 10 ticks, and explodes when it drops below 2 blocks above the target height,
 * passes 160 ticks, or hits something. setTarget gives it a first velocity of speed 0.5, and each
 * tick then resets the speed to 0.8 while the target is more than 1 block away. explode removes
 * the entity, and the tick checks method_31481 first, so a removed meteor does no further work.
 */
package pelnefen.entity;

import pelnefen.MeteorRiftMace;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1674;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Simple Meteor projectile that falls toward a target point.
 * Creates fiery particle trails and explodes on impact or after traveling for a few seconds.
 */
public class MeteorEntity extends class_1674 {
    private double targetX, targetY, targetZ;
    /**
     * Counted per tick; it drives the 10-tick sound and the 160-tick lifetime.
     */
    private int ticksExisted = 0;

    public MeteorEntity(class_1299<? extends class_1674> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Target fields not set here stay at 0 until setTarget changes them.
     */
    public MeteorEntity(class_1937 world, double x, double y, double z) {
        super(MeteorRiftMace.METEOR_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
        this.targetX = x;
        // Example: spawned at y 100, the target is 80, so the tick explodes it once y drops below
        // 82.
        this.targetY = y - 20; // Target lower position to fall toward
        this.targetZ = z;
    }

    public MeteorEntity(class_1937 world, class_1309 owner, class_243 velocity) {
        super(MeteorRiftMace.METEOR_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        this.method_18799(velocity);
    }

    /**
     * The first direction is taken from the current position, so call this only after the position
     * is set.
     */
    public void setTarget(double x, double y, double z) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;

        // Set initial velocity towards target
        class_243 direction = new class_243(targetX - this.method_23317(), targetY - this.method_23318(), targetZ - this.method_23321()).method_1029();
        // Example: a target 20 blocks straight below gives a velocity of (0, -0.5, 0).
        double speed = 0.5;
        this.method_18799(direction.method_1021(speed));
    }

	@Override
	public void method_5773() {
		super.method_5773();
		ticksExisted++;

		// Movement, fiery particle trail and explosion are handled server side
		if (!method_37908().field_9236 && !this.method_31481()) {
			// Move towards target
			class_243 currentPos = new class_243(this.method_23317(), this.method_23318(), this.method_23321());
			class_243 targetPos = new class_243(targetX, targetY, targetZ);
			class_243 direction = targetPos.method_1020(currentPos);

			// Within 1 block the previous velocity is kept and not recomputed.
			if (direction.method_1033() > 1.0) {
				direction = direction.method_1029();
				double speed = 0.8;
				this.method_18799(direction.method_1021(speed));
			}

            // Server side: spawn particles through ServerWorld.spawnParticles
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Each server tick emits 3, 2 and 1 particles of three kinds, spread up to 0.2,
                // 0.1 and 0.3 blocks.
                serverWorld.method_65096(class_2398.field_11240, this.method_23317(), this.method_23318(), this.method_23321(), 3, 0.2, 0.2, 0.2, 0.02);
                serverWorld.method_65096(class_2398.field_11237, this.method_23317(), this.method_23318(), this.method_23321(), 2, 0.1, 0.1, 0.1, 0.01);
                serverWorld.method_65096(class_2398.field_11239, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.3, 0.3, 0.3, 0.1);
            }

            // Play falling sound intermittently
            if (ticksExisted % 10 == 0) {
                // Plays on ticks 10, 20, 30 and so on, about 16 times before the 160-tick limit.
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14970, class_3419.field_15251, 0.8f, 0.3f);
            }

			// Explode on impact with ground or after certain time
			if (ticksExisted > 160 || this.method_23318() < targetY + 2) {
				// Example: a meteor that never nears its target still explodes at tick 161.
				explode();
			}
		}
	}

	// Explode on any collision
	@Override
	protected void method_7488(class_239 hitResult) {
		// Explodes at the hit position before the superclass handles the hit.
		if (!method_37908().field_9236) {
			explode();
		}
		super.method_7488(hitResult);
	}

    private void explode() {
        class_1937 world = method_37908();
        // Checked again here, so a call from either path does nothing on the client.
        if (!world.field_9236) {
            // Big explosion at impact point
            world.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 3.0f, class_1937.class_7867.field_40890);

            // Particle burst at impact point
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11221, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
                // 20 and 30 particles spread widely, up to 3 blocks sideways, make the burst.
                serverWorld.method_65096(class_2398.field_11239, this.method_23317(), this.method_23318(), this.method_23321(), 20, 2.0, 1.0, 2.0, 0.3);
                serverWorld.method_65096(class_2398.field_11240, this.method_23317(), this.method_23318(), this.method_23321(), 30, 3.0, 2.0, 3.0, 0.2);
            }

            // Play massive explosion sound
            world.method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15251, 2.0f, 0.5f);

            // Remove the meteor
            method_31472();
        }
    }

    @Override
    protected float method_7466() {
        return 0.95f; // Air friction
    }

    @Override
    protected boolean method_7468() {
        return true;
    }
}
